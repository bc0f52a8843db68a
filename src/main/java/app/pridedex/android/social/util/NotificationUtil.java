/*
 * Posts a system notification for an incoming chat message; tapping it opens a chat screen for the
 * message's sender.
 */
package app.pridedex.android.social.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class NotificationUtil {
    private static final String CHANNEL_ID = "chat";

    /**
     * Notifies a chat message; tapping it opens the chat screen cls with the sender as "user".
     * One notification per sender, replaced by the sender's next message.
     */
    public static void send(EMMessage message, Context context, Class<?> cls) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8 on; creating one with an id that already exists does
            // not add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String from = message.getFrom();
        Intent intent = new Intent(context, cls);
        intent.putExtra("user", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The sender's hash is the request code, so each sender gets its own pending intent, and
        // FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, from.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Bodies that are not text, such as images, show a fixed placeholder instead.
        String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "[新消息]";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.getStringAttribute("userNickname", from))
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(from.hashCode(), builder.build());
    }
}
