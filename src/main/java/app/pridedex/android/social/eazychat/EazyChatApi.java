/*
 * Static facade over the EMClient chat SDK. init2 configures the client once per process, with
 * auto-login and an app key. login2 signs in, either directly or through loginUser. The other
 * methods send image messages, or read and delete conversations held by the SDK's chat manager.
 * Each outgoing message gets the sender's avatar, nickname and a Gson copy of the whole User as
 * attributes, and the latest image message built is kept for getLastImageMessage.
 */
package app.pridedex.android.social.eazychat;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.base.BaseActivity;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EazyChatApi {
    /**
     * Overwritten on every sendImageMessage call before the null check, so it holds null when the
     * SDK returned no message.
     */
    private static EMMessage lastImageMessage;

    /**
     * Set once init2 has initialized EMClient in the main process; nothing here resets it.
     */
    private static boolean initialized = false;

    /**
     * 只在主进程中初始化一次环信
     */
    public static void init2(Context context,String appkey){
        // Only the process whose name equals the package name, the app's main process,
        // initializes. Any other process of the app, or a lookup that returns null, skips.
        String processName = getProcessName(context,android.os.Process.myPid());
        if(processName!=null&&processName.equalsIgnoreCase(context.getPackageName())&&!initialized){
            EMOptions options = new EMOptions();

            //设置自动登录
            options.setAutoLogin(true);

            options.setAppKey(appkey);
            EMClient.getInstance().init(context,options);

            initialized = true;
        }

    }


    /**
     * Scans ActivityManager's running-process list for the entry with the given pid and returns
     * its name, or null when no entry matches.
     */
    private static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List processes = am.getRunningAppProcesses();
        Iterator iterator = processes.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (iterator.next());
            try {
                if (info.pid == pid) {
                    return info.processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Signs in with the chat id and password stored on the User, using login2's default callback.
     * A null user is ignored, and an exception while starting the login is only logged.
     */
    public static void loginUser(final User loginUser, BaseActivity activity){
        if(loginUser!=null){
            try{
                login2(loginUser.getChatUserId(),loginUser.getChatUserPwd(),activity,null);
            }catch (Exception e){
                Log.e("EazyChatApi",e.getMessage());
            }
        }
    }

    public static void sendImageMessage(String imagePath, String to, boolean sendOriginal, User fromUser){
        //创建消息
        EMMessage message = EMMessage.createImageSendMessage(imagePath, sendOriginal, to);
        lastImageMessage = message;
        if(message != null){
            sendMessage2(message,fromUser);
        }
    }

    /**
     * A null fromUser falls back to the application's current user. Its avatar resource, nickname
     * and JSON form are attached before the chat manager sends the message.
     */
    private static void sendMessage2(final EMMessage message,User fromUser){
        User usr = fromUser;
        if(usr==null){
            usr = PridedexApplicationLike.getmUserInfo().getUser();
        }
        //添加用户信息到扩展
        message.setAttribute("userHeadimgurlResource",usr.getUserHeadimgurlResource());
        message.setAttribute("userNickname",usr.getUserNickname());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(usr);
        message.setAttribute("user",jsonStr);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Starts an asynchronous login; a null name or password returns at once and no callback ever
     * runs. Without a caller callback, the default one loads all groups and conversations into the
     * SDK on success and logs the outcome on the activity's UI thread. A caller callback replaces
     * it entirely, so those loads then don't happen here.
     */
    public static void login2(String uname,String password,final BaseActivity activity,EMCallBack callback){
        if(uname==null || password==null){
            return;
        }

        //登录
        EMCallBack usrCallBack = new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("main", "登录聊天服务器成功！");
                    }
                });


            }

            @Override
            public void onProgress(int code, String message) {

            }

            @Override
            public void onError(int code, String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("main", "登录聊天服务器失败！");
                    }
                });
            }
        };

        //登录环信服务器
        EMCallBack toCallback = null;
        if(callback == null){
            toCallback = usrCallBack;
        }else {
            toCallback = callback;
        }

        EMClient.getInstance().login(uname,password,toCallback);
    }

    /**
     * Returns null for an unknown conversation, else the messages that conversation currently
     * holds in memory.
     */
    public static List<EMMessage> getMessages(String conversationId,int pageSize){
        //获取会话，不存在则返回null
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if(conversation==null){
            return null;
        }
        //拉取消息
        return conversation.getAllMessages();
    }

    /**
     * Loads up to pageSize messages before the message with the given id from the local database
     * and returns them; returns null when the conversation doesn't exist.
     */
    public static List<EMMessage> loadMoreMessages(String conversationId,String id,int pageSize){
        //获取会话，不存在则返回null
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if(conversation==null){
            return null;
        }
        //拉取消息
        return conversation.loadMoreMsgFromDB(id,pageSize);
    }

    /**
     * Deletes each conversation known to the chat manager; the true argument also removes its
     * stored messages.
     */
    public static void clearConversations(){
        //清除所有会话和会话消息
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        Iterator<Map.Entry<String, EMConversation>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, EMConversation> key = iterator.next();
            EMClient.getInstance().chatManager().deleteConversation(key.getKey(),true);
        }
    }

    public static EMMessage getLastImageMessage() {
        return lastImageMessage;
    }
}
