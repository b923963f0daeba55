/*
 * Lets the user pick a community from a fixed list and passes its name and the incoming "key"
 * extra on to SelectHouse2Activity. initData fills the list and starts a background thread that
 * reads province.json from assets into three nested option lists. Tapping the name label waits for
 * that thread, then opens a three-level province, city and area picker whose choice replaces the
 * label text. The title bar's right slot opens SearchActivity. The thread field links initData to
 * showPickerView, so initData must run before the first label tap.
 */
package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.JsonBean;
import com.valranix.inhabitant.utils.GetJsonDataUtil;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.NavView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

//选择小区界面

public class SelectHouseEstate2Activity extends BaseActivity {

    @BindView(R.id.tv_areaname)
    TextView tvAreaName;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.tv_show)
    TextView tvshow;//点击的特殊字符出现在屏幕中
    @BindView(R.id.nv)
    NavView navView;

    private List<String> mDatas = new ArrayList<>();
    private CommonAdapter<String> adapter;

    /**
     * Set in initData and joined in showPickerView. Under Java's memory rules the join also makes
     * the option lists written on that thread visible to the UI thread.
     */
    private Thread thread;
    /**
     * The three lists are aligned by index: entry i here is a province, options2Items.get(i) holds
     * its city names, and options3Items.get(i).get(c) holds the area names of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_selecthouseestate;
    }

    @Override
    protected void initView() {
       mTitleBar.titleMiddle.setText("选择小区");//设置标题

        // The right slot opens the search screen.
        mTitleBar.titleRight.setText("搜索");
        mTitleBar.titleRight.setVisibility(View.VISIBLE);

        // Both the name label and the right slot are sent to processClick, which tells them apart
        // by view id.
        ViewUtils.setOnClickListeners(this,tvAreaName,mTitleBar.titleRight);
    }

    @Override
    protected void initData() {
        navView.setTextView(tvshow);
        setAdapter();
        //加载数据
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();//解析json数据
            }
        });
        thread.start();//运行线程
    }


    private void setAdapter() {

        //创建adapter需要传入集合

        mDatas.add("普罗旺世一期香榭丽舍");
        mDatas.add("普罗旺世一期枫丹白露");
        mDatas.add("普罗旺世二期温莎城堡");
        mDatas.add("普罗旺世二期罗蔓维森");
        mDatas.add("普罗旺世一期香榭丽舍");
        mDatas.add("普罗旺世一期枫丹白露");
        mDatas.add("普罗旺世二期温莎城堡");
        mDatas.add("普罗旺世二期罗蔓维森");
        mDatas.add("普罗旺世一期香榭丽舍");
        mDatas.add("普罗旺世一期枫丹白露");
        mDatas.add("普罗旺世二期温莎城堡");
        mDatas.add("普罗旺世二期罗蔓维森");
        mDatas.add("普罗旺世一期香榭丽舍");
        mDatas.add("普罗旺世一期枫丹白露");
        mDatas.add("普罗旺世二期温莎城堡");
        mDatas.add("普罗旺世二期罗蔓维森");
        mDatas.add("普罗旺世一期香榭丽舍");
        mDatas.add("普罗旺世一期枫丹白露");
        mDatas.add("普罗旺世二期温莎城堡");

        adapter = new CommonAdapter<String>(this, mDatas, R.layout.item_textview_listview) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_title,s);
            }
        };
        //设置adapter
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(SelectHouseEstate2Activity.this,SelectHouse2Activity.class);
                intent.putExtra("name",adapter.getItem(i));

                // Passes on the caller's key unchanged, read as 0 if absent, so
                // SelectHouse2Activity chooses the same mode; key 3 there means the parking list.
                intent.putExtra("key",getIntent().getIntExtra("key",0));
                UIUtils.startActivity(intent);

            }
        });

    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()){
            case R.id.title_right: //搜索
                UIUtils.startActivity(SearchActivity.class);
                break;
            case R.id.tv_areaname://选择小区名字
                showPickerView();

                break;
        }

    }

    private void showPickerView() {// 弹出选择器
        // The three lists are filled on the parsing thread: wait for it to end (a small file).
        try {
            // Blocks the UI thread until parsing has finished, and returns at once if the thread
            // has already ended.
            thread.join();
        } catch (InterruptedException e) {
            // If the wait is interrupted, no picker is shown and the tap is dropped.
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(option2)
                        + "-" + options3Items.get(options1).get(option2).get(options3);
                tvAreaName.setText(tx);
            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        // Reads the whole assets file as one string, which parseData turns into beans.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        // A parse failure leaves a shorter or empty list, so the loops below add fewer or no
        // entries and the picker shows fewer or no rows.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0){
                    City_AreaList.add("");
                }else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);


            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses a JSON array and converts each element's object into a JsonBean with Gson. On any
     * exception it prints the trace and returns the beans converted before the failure, so text
     * that is not an array gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and toString on
                // it then throws, which ends the loop through the catch below.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return detail;
    }
}
