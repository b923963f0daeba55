/* Stand-in for the chat kit's contact: a local, in-memory entry; nothing is sent anywhere. */
package com.hyphenate.easeui.domain;

/**
 * A contact. Its user name is the key it is stored under in the map given to
 * {@link com.hyphenate.easeui.ui.EaseContactListFragment#setContactsMap}.
 */
public class EaseUser {
}
