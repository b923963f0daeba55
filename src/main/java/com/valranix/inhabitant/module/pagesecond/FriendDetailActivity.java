/*
 * Shows a contact's profile header and an image grid, configured by the "type", "username" and
 * "url" intent extras. Mode 0 keeps the settings rows and hides the action button; mode 1 shows a
 * send-message button; any other mode shows an add button. Tapping the friend-circle row, a grid
 * image or the grid itself opens PersonalHomepageActivity with the same URL and name. The add
 * button switches the mode to 1 in place, so a later press opens the chat.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.httpretrofit.Glide.GlideImgManager;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：好友详情
 */

public class FriendDetailActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_designconten)
    TextView tvDesignconten;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.lt_cleanmessage)
    LinearLayout ltCleanmessage;
    @BindView(R.id.lt_more)
    LinearLayout ltMore;
    @BindView(R.id.lt_findmessage)
    LinearLayout ltFindmessage;
    @BindView(R.id.lt_friendcircle)
    LinearLayout ltFriendcircle;
    @BindView(R.id.cb_nocareme)
    AppCompatCheckBox cbNocareme;
    @BindView(R.id.cb_totop)
    AppCompatCheckBox cbTotop;
    @BindView(R.id.bt_addfriend)
    Button btAddfriend;
    @BindView(R.id.lt_totop)
    LinearLayout ltTotop;
    @BindView(R.id.lt_nocareme)
    LinearLayout ltNocareme;
    /**
     * Screen mode from the "type" extra, default 0; the add button can change it to 1 while the
     * screen is open.
     */
    private int type;
    private String username;
    private String imagurl;
    /**
     * Adapter backing list; it starts empty and is filled through refreshDatas.
     */
    private List<String> mContactsListBeanList = new ArrayList<>();
    private CommonRecyclerViewAdapter<String> mAdapter;
    private ArrayList<String> listdata;


    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        username = getIntent().getStringExtra("username");
        imagurl = getIntent().getStringExtra("url");
        ViewUtils.setOnClickListeners(this, ltFriendcircle, ltMore, ltFindmessage, ltCleanmessage, btAddfriend);
        // isEmpty covers both a missing extra (null) and an empty string, so the header always has
        // a URL to load.
        if (TextUtils.isEmpty(imagurl)) {
            imagurl = "http://tupian.qqjay.com/u/2017/1208/1_15142_3.jpg";
        }
        // With no "type" extra the mode is 0, the button is hidden and the settings rows stay.
        // Mode 1 and every other value hide the four settings rows and differ only in the button
        // text; for example 2 takes the else branch with the add-to-contacts label.
        if (type == 0) {
            btAddfriend.setVisibility(View.GONE);
            mTitleBar.titleMiddle.setText("设置");
        } else if (type == 1) {
            btAddfriend.setVisibility(View.VISIBLE);
            btAddfriend.setText("发消息");
            ltFindmessage.setVisibility(View.GONE);
            ltCleanmessage.setVisibility(View.GONE);
            ltTotop.setVisibility(View.GONE);
            ltNocareme.setVisibility(View.GONE);
            mTitleBar.titleMiddle.setText("详细资料");
        } else {
            btAddfriend.setVisibility(View.VISIBLE);
            btAddfriend.setText("添加到通讯录");
            ltFindmessage.setVisibility(View.GONE);
            ltCleanmessage.setVisibility(View.GONE);
            ltTotop.setVisibility(View.GONE);
            ltNocareme.setVisibility(View.GONE);
            mTitleBar.titleMiddle.setText("详细资料");
        }

        GlideImgManager.glideLoader(UIUtils.getContext(), imagurl, ivHead, 1);
        tvNickname.setText(username);
    }

    @Override
    protected void initData() {
        GridLayoutManager mGridlayoutManager = new GridLayoutManager(this, 4);
        recycleview.setLayoutManager(mGridlayoutManager);
        recycleview.addItemDecoration(new SpaceItemDecoration(5));
        // setAdapter must run before getContactlist, which calls mAdapter.refreshDatas and would
        // otherwise hit a null adapter.
        setAdapter();
        getContactlist();

    }

    private void setAdapter() {
        mAdapter = new CommonRecyclerViewAdapter<String>(this, mContactsListBeanList) {
            // Reassigned on every bind, so it only holds the most recently bound view.
            private ImageView iv_image;

            @Override
            public void convert(CommonRecyclerViewHolder holder, final String item, int position) {
                iv_image = holder.getView(R.id.iv_image);
                GlideImgManager.loadImage(FriendDetailActivity.this, item, iv_image);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // Tapping any image takes the same path as tapping the friend-circle row.
                    ltFriendcircle.performClick();
                    }
                });
            }

            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_imageview;
            }
        };
        recycleview.setAdapter(mAdapter);
        // Returning false leaves the event to the RecyclerView, so scrolling still works; any
        // ACTION_UP on the list also fires the friend-circle click.
        recycleview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_UP:
                            ltFriendcircle.performClick();
                            break;
                    }

                return false;
            }
        });

    }

    private void getContactlist() {
        // Each call builds a new list of four fixed image URLs and hands it to the adapter.
        listdata = new ArrayList<>();
        listdata.add("http://wx1.sinaimg.cn/large/006tRxFPly1fnbdn19ccdj30dw0dwq5a.jpg");
        listdata.add("http://wx4.sinaimg.cn/large/006WfoFPly1fq0jo9svnaj30dw0dwdhv.jpg");
        listdata.add("http://img0.imgtn.bdimg.com/it/u=2310024900,3908630274&fm=214&gp=0.jpg");
        listdata.add("http://pic34.nipic.com/20131028/10854809_155306118338_2.jpg");
        mAdapter.refreshDatas(listdata, true);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.lt_friendcircle:
                Intent intent = new Intent(this, PersonalHomepageActivity.class);
                // Passes the header URL, including the fallback, and the username, which is null
                // if the extra was absent.
                intent.putExtra("url", imagurl);
                intent.putExtra("username", username);
                UIUtils.startActivity(intent);
                break;
            case R.id.bt_addfriend:
                // Mode 0 hides this button, so presses come in mode 1 or above. Trace for mode 2:
                // the first press shows the toast and sets type to 1; the second press opens
                // ChatActivity and finishes this screen, so back does not return here.
                if (type == 1) {
                    Intent intent1 = new Intent(this, ChatActivity.class);
                    intent1.putExtra("userId", "demo_user");
                    intent1.putExtra("chatType", 1);
                    UIUtils.startActivity(intent1);
                    finish();
                } else {
                    UIUtils.showToast("已加为好友");
                    btAddfriend.setText("发消息");
                    type = 1;
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_frienddetail;
    }

}
