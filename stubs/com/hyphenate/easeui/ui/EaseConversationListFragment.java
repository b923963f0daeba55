/* Stand-in for the chat kit's conversation list: a local support Fragment over the in-memory ChatStore; nothing is sent anywhere. */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatStore;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored conversations, one row each: the peer's id over the last message's text. A tap hands the
 * conversation to the listener.
 */
public class EaseConversationListFragment extends EaseBaseFragment {

    protected ListView conversationListView;

    private final List<EMConversation> conversationList = new ArrayList<>();
    private ConversationAdapter adapter;
    private EaseConversationListItemClickListener listItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        conversationListView = new ListView(context);
        root.addView(conversationListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected void initView() {
        adapter = new ConversationAdapter();
        conversationListView.setAdapter(adapter);
    }

    @Override
    protected void setUpView() {
        // Only the item click is set here: a long-click listener set by a subclass stays.
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemClicked(conversationList.get(position));
                }
            }
        });
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows what was sent while another screen was on top.
        refresh();
    }

    private void refresh() {
        conversationList.clear();
        // Rows keep the order that ChatStore returns, unlike the kit, which sorts conversations by
        // last message time, newest first.
        conversationList.addAll(ChatStore.getAllConversations());
        adapter.notifyDataSetChanged();
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversationList.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMConversation conversation = getItem(position);
            EMMessage last = conversation.getLastMessage();
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            TextView nameView = new TextView(context);
            nameView.setText(conversation.conversationId());
            nameView.setTextColor(Color.parseColor("#333333"));
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(nameView);
            TextView messageView = new TextView(context);
            // Each row shows only the peer's id and the last text, while the kit's rows also show
            // the message time and the unread count.
            messageView.setText(last == null ? "" : last.getText());
            messageView.setTextColor(Color.parseColor("#999999"));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            messageView.setSingleLine(true);
            row.addView(messageView);
            return row;
        }
    }
}
