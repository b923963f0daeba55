/* Stand-in for the chat kit's custom chat row provider: a local type only; nothing is sent anywhere. */
package com.hyphenate.easeui.widget.chatrow;

/**
 * Would supply extra kinds of message rows. The stand-in chat shows text rows only, so nothing is asked of it.
 */
public interface EaseCustomChatRowProvider {
}
