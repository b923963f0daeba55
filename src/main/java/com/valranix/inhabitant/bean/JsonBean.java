package com.valranix.inhabitant.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区 (assets/province.json): an array of provinces,
 * [{"name": "河南省", "city": [{"name": "郑州市", "area": ["金水区", ...]}, ...]}, ...].
 */
public class JsonBean implements IPickerViewData {

    private String name;//省
    private List<CityBean> city;

    /**
     * 选择器显示的文字: the province name.
     */
    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean {

        private String name;//市
        private List<String> area;//区

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
