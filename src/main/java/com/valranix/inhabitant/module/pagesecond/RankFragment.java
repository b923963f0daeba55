/*
 * Fills a ranking list with six fixed entries and renders each row through an anonymous
 * CommonAdapter. initData calls setAdapter, which rebuilds mDatas and attaches a new adapter to
 * the ListView. convert then binds each row, choosing a medal icon or a number for the level cell
 * by the row's position in the list.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.bean.RankBean;
import com.valranix.inhabitant.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc：排行榜
 */

public class RankFragment extends BaseFragment {

    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<RankBean> adapter;
    /**
     * Backing list for the adapter; the same instance is handed to CommonAdapter, so it is
     * refilled in place rather than replaced.
     */
    private List<RankBean> mDatas = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_rankfragment;
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        super.initData();
        setAdapter();

    }
    private void setAdapter() {
        // Clearing keeps a repeat call from doubling the six entries.
        mDatas.clear();
        mDatas.add(new RankBean(1, R.mipmap.attention_head2,"张栋梁",false,62331));
        mDatas.add(new RankBean(2,R.mipmap.attention_head1,"汪涵",true,4331));
        mDatas.add(new RankBean(3,R.mipmap.attention_head3,"李志林",false,2331));
        mDatas.add(new RankBean(4,R.mipmap.attention_head2,"张小米",false,1331));
        mDatas.add(new RankBean(5,R.mipmap.attention_head3,"宋仲基",false,62331));
        mDatas.add(new RankBean(6,R.mipmap.attention_head1,"柳如烟",false,331));

        adapter = new CommonAdapter<RankBean>(getContext(), mDatas, R.layout.item_rankfragment_level) {
            // These fields hold the views of whichever row convert bound last; they are reassigned
            // on every call, so nothing carries over between rows.
            private TextView tv_level;
            private Drawable nav_up;
            private TextView tv_self;

            @Override
            public void convert(ViewHolder holder, RankBean bean, int i) {
                holder.setImage(R.id.iv_head,bean.getImageid());
                holder.setText(R.id.tv_name,bean.getName());
                // Appending an empty string turns the int count into text, e.g. 62331 becomes
                // "62331".
                holder.setText(R.id.tv_number,bean.getNumber()+"");
                tv_level = holder.getView(R.id.tv_level);
                tv_self = holder.getView(R.id.tv_self);
                // tv_self appears only for an entry whose ismyself flag is true; other rows use
                // GONE so the label takes no space.
                if (bean.isIsmyself()){
                    tv_self.setVisibility(View.VISIBLE);
                }else {
                    tv_self.setVisibility(View.GONE);
                }
                // Positions 0 to 2 get a medal drawable left of tv_level. Every later position
                // shows the bean's level as text, with 8dp left padding instead of an icon. A
                // reused row may still hold another place's medal, number or padding: cleared first.
                tv_level.setText("");
                tv_level.setPadding(0,0,0,0);
                tv_level.setCompoundDrawables(null, null,null,null);
                // Medals follow list position, not the bean's stored level: the first three rows
                // in mDatas get them whatever their values.
                switch (i){
                    case  0: //第一名
                        nav_up = getResources().getDrawable(R.mipmap.rank_level1);
                        // setCompoundDrawables draws nothing for a drawable without bounds, so its
                        // minimum size is applied first.
                        nav_up.setBounds(0,0,nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
                        tv_level.setCompoundDrawables(nav_up, null,null,null);
                        break;
                    case 1:

                        nav_up = getResources().getDrawable(R.mipmap.rank_level2);
                        nav_up.setBounds(0,0,nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
                        tv_level.setCompoundDrawables(nav_up, null,null,null);
                        break;
                    case 2:
                        nav_up = getResources().getDrawable(R.mipmap.rank_level3);
                        nav_up.setBounds(0,0,nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
                        tv_level.setCompoundDrawables(nav_up, null,null,null);
                        break;
                    default:
                        // Writes to the same view as tv_level; e.g. the fourth row, position 3,
                        // shows that bean's level as text.
                        holder.setText(R.id.tv_level,bean.getLevel()+"");
                        // Left padding takes the place of the icon, using 8dp converted to pixels
                        // by dip2px.
                        tv_level.setPadding(UIUtils.dip2px(8),0,0,0);

                        break;
                }
            }
        };
        // A new adapter is set on each call, replacing any earlier one.
        lvListview.setAdapter(adapter);
    }

}
