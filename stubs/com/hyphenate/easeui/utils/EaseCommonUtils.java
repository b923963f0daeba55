/* Stand-in for the chat kit's helpers: the chat type of a conversation in the local store; nothing is sent anywhere. */
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;

/**
 * Converts between a conversation's type and the "chatType" the chat screen takes: 1 a single chat, 2 a group,
 * 3 a chat room.
 */
public class EaseCommonUtils {

    /** The "chatType" that opens this conversation. */
    public static int getChatType(EMConversation conversation) {
        switch (conversation.getType()) {
            case GroupChat:
                return 2;
            case ChatRoom:
                return 3;
            default:
                return 1;
        }
    }

    /** The type of conversation a "chatType" opens. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        switch (chatType) {
            case 2:
                return EMConversation.EMConversationType.GroupChat;
            case 3:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
