/* Stand-in for the chat kit's contact list: a local support Fragment over an in-memory map; nothing is sent anywhere. */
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

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The contacts of the map given to setContactsMap, one row per user name. A tap hands the contact to
 * the listener.
 */
public class EaseContactListFragment extends EaseBaseFragment {

    private ListView contactListView;
    private final List<String> usernames = new ArrayList<>();
    private Map<String, EaseUser> contactsMap;
    private ContactAdapter adapter;
    private EaseContactListItemClickListener listItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contactListView = new ListView(context);
        root.addView(contactListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected void initView() {
        adapter = new ContactAdapter();
        contactListView.setAdapter(adapter);
    }

    @Override
    protected void setUpView() {
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemClicked(contactsMap.get(usernames.get(position)));
                }
            }
        });
        refresh();
    }

    /** Replaces the contacts (user name → contact) and shows them. */
    public void setContactsMap(Map<String, EaseUser> contactsMap) {
        this.contactsMap = contactsMap;
        if (adapter != null) {
            refresh();
        }
    }

    private void refresh() {
        usernames.clear();
        if (contactsMap != null) {
            // Names appear in the map's own iteration order, unlike the kit, which sorts its
            // contacts by initial letter.
            usernames.addAll(contactsMap.keySet());
        }
        adapter.notifyDataSetChanged();
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    public interface EaseContactListItemClickListener {
        void onListItemClicked(EaseUser user);
    }

    private class ContactAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return usernames.size();
        }

        @Override
        public String getItem(int position) {
            return usernames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView nameView = new TextView(parent.getContext());
            nameView.setText(getItem(position));
            nameView.setTextColor(Color.parseColor("#333333"));
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameView.setPadding(dp(16), dp(12), dp(16), dp(12));
            return nameView;
        }
    }
}
