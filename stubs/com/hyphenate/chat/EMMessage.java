/* Stand-in for the chat kit's message: a local, in-memory text message; nothing is sent anywhere. */
package com.hyphenate.chat;

/**
 * One text message and who sent it.
 */
public class EMMessage {

    private final String from;
    private final String text;

    public EMMessage(String from, String text) {
        this.from = from;
        this.text = text;
    }

    /** The sender's user name ({@link ChatStore#CURRENT_USER} for messages typed here). */
    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }
}
