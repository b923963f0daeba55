/* Stand-in for the chat kit's chat screen: a local support Fragment over the in-memory ChatStore; nothing is sent anywhere. */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatStore;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * The conversation with one peer: its messages (avatar, sender, text), a text field and a send button.
 * Arguments: "chatType" (int, 1 = single chat, 2 = group, 3 = chat room) and "userId" (the peer's id).
 */
public class EaseChatFragment extends EaseBaseFragment {

    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;

    private ListView messageListView;
    private EditText inputView;
    private Button sendButton;
    private EMConversation conversation;
    private MessageAdapter adapter;
    private EaseChatFragmentHelper chatFragmentHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageListView = new ListView(context);
        messageListView.setDivider(null);
        // Newest message at the bottom, kept in sight when one is added.
        messageListView.setStackFromBottom(true);
        messageListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // 输入栏: text field + 发送
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(dp(8), dp(4), dp(8), dp(4));
        inputView = new EditText(context);
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The peer is known before initView and setUpView run.
        fragmentArgs = getArguments();
        chatType = fragmentArgs.getInt("chatType", 1);
        toChatUsername = fragmentArgs.getString("userId");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        titleBar.setTitle(toChatUsername);
    }

    @Override
    protected void setUpView() {
        conversation = ChatStore.getConversation(toChatUsername, EMConversation.EMConversationType.values()[chatType - 1]);
        adapter = new MessageAdapter();
        messageListView.setAdapter(adapter);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString();
                // An empty field sends nothing.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                sendTextMessage(text);
                inputView.setText("");
            }
        });
    }

    /** Stores the text in this peer's conversation as sent by the local user, and shows it. */
    private void sendTextMessage(String text) {
        // The message goes into the conversation without first passing through
        // chatFragmentHelper.onSetMessageAttributes, whereas the kit hands each outgoing message
        // to that hook before sending it.
        conversation.appendMessage(new EMMessage(ChatStore.CURRENT_USER, text));
        adapter.notifyDataSetChanged();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /**
     * Hooks for the screen that uses the chat. The stand-in calls onAvatarClick, with the sender's user
     * name, when a message's avatar is tapped.
     */
    public interface EaseChatFragmentHelper {

        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    /** One row per message: avatar, then the sender's name over the text. */
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversation.getAllMessages().size();
        }

        @Override
        public EMMessage getItem(int position) {
            return conversation.getAllMessages().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = getItem(position);
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dp(12), dp(8), dp(12), dp(8));

            ImageView avatar = new ImageView(context);
            // Own messages and the peer's get different avatar colours.
            avatar.setBackgroundColor(Color.parseColor(ChatStore.CURRENT_USER.equals(message.getFrom()) ? "#8BC34A" : "#4A90E2"));
            // Only a tap on the avatar reaches the helper here; unlike the kit, a long press on
            // the avatar or a tap on the message bubble calls no hook.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarClick(message.getFrom());
                    }
                }
            });
            row.addView(avatar, new LinearLayout.LayoutParams(dp(36), dp(36)));

            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(dp(10), 0, 0, 0);
            TextView fromView = new TextView(context);
            fromView.setText(message.getFrom());
            fromView.setTextColor(Color.parseColor("#999999"));
            fromView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            column.addView(fromView);
            TextView textView = new TextView(context);
            textView.setText(message.getText());
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            column.addView(textView);
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return row;
        }
    }
}
