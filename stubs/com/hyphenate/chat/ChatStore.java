/* Stand-in for the chat kit's conversation service: a local, in-memory store of conversations; nothing is sent anywhere. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations of this device, kept in memory for as long as the process lives.
 */
public class ChatStore {

    /** The local user: the sender of every message typed on this device. */
    public static final String CURRENT_USER = "me";

    // Keyed by peer id (user, group or chat room), in the order the conversations were opened.
    private static final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    /** The conversation with this peer, created empty, of that type, the first time it is asked for. */
    public static EMConversation getConversation(String conversationId, EMConversation.EMConversationType type) {
        EMConversation conversation = conversations.get(conversationId);
        if (conversation == null) {
            conversation = new EMConversation(conversationId, type);
            conversations.put(conversationId, conversation);
        }
        return conversation;
    }

    /** Every stored conversation, oldest first. */
    public static List<EMConversation> getAllConversations() {
        return new ArrayList<>(conversations.values());
    }
}
