// Stand-in for the Hyphenate (Easemob) chat SDK: joined rooms and mute lists in memory.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final Set<String> joined = ConcurrentHashMap.newKeySet();
    private final ConcurrentHashMap<String, Map<String, Long>> mutes = new ConcurrentHashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    /**
     * Any room id joins here, as no server is asked; the real SDK reports an error for a room that
     * does not exist.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        boolean loggedIn = EMClient.getInstance().getCurrentUser() != null;
        if (loggedIn) {
            joined.add(roomId);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loggedIn) {
                callback.onSuccess(new EMChatRoom(roomId));
            } else {
                callback.onError(EMClient.USER_NOT_LOGIN, "not logged in");
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        if (roomId != null) {
            joined.remove(roomId);
        }
    }

    boolean isJoined(String roomId) {
        return joined.contains(roomId);
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    /** Muted members of the room and when their mute ends, page pageNum (from 1) of pageSize. */
    public Map<String, Long> fetchChatRoomMuteList(String roomId, int pageNum, int pageSize) throws HyphenateException {
        List<Map.Entry<String, Long>> active = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> e : roomMutes(roomId).entrySet()) {
            if (e.getValue() > now) {
                active.add(e);
            }
        }
        Map<String, Long> page = new LinkedHashMap<>();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < active.size() && i < pageNum * pageSize; i++) {
            page.put(active.get(i).getKey(), active.get(i).getValue());
        }
        return page;
    }

    /**
     * No owner or admin check is made here; on the real chat server, only the room's owner or
     * admins may mute members.
     */
    public EMChatRoom muteChatRoomMembers(String roomId, List<String> members, long duration) throws HyphenateException {
        long until = System.currentTimeMillis() + duration;
        for (String member : members) {
            roomMutes(roomId).put(member, until);
        }
        return new EMChatRoom(roomId);
    }

    public EMChatRoom unMuteChatRoomMembers(String roomId, List<String> members) throws HyphenateException {
        roomMutes(roomId).keySet().removeAll(members);
        return new EMChatRoom(roomId);
    }

    /** Test hook: another user joins the room, as the chat server would announce it. */
    public void memberJoined(String roomId, String participant) {
        for (EMChatRoomChangeListener listener : listeners) {
            listener.onMemberJoined(roomId, participant);
        }
    }

    private Map<String, Long> roomMutes(String roomId) throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "not logged in");
        }
        if (roomId == null) {
            throw new HyphenateException(EMClient.INVALID_PARAM, "no chat room id");
        }
        return mutes.computeIfAbsent(roomId, id -> new ConcurrentHashMap<>());
    }
}
