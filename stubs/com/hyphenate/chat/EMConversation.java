/* Stand-in for the chat kit's conversation: a local, in-memory list of messages; nothing is sent anywhere. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages exchanged with one peer (a user or a group), oldest first. Get one from {@link ChatStore}.
 */
public class EMConversation {

    /** Who the conversation is with: a user, a group or a chat room (the chat screen's "chatType" 1, 2, 3, in order). */
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    /** The peer's id: the user name or group id this conversation is with. */
    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    /** The messages, oldest first (a read-only view that follows later changes). */
    public List<EMMessage> getAllMessages() {
        return Collections.unmodifiableList(messages);
    }

    /** The newest message, or null when there is none. */
    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public void appendMessage(EMMessage message) {
        messages.add(message);
    }

    /** Empties the conversation; the conversation itself stays in the store. */
    public void clearAllMessages() {
        messages.clear();
    }
}
