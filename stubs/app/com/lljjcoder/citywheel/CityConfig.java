// Replacement for CityPickerView (com.lljjcoder), not served by any registry:
// picker options (wheel looping, dim background, default province/city/district) built by a Builder.
package com.lljjcoder.citywheel;

public class CityConfig {
    private final Builder b;

    private CityConfig(Builder builder) {
        b = builder;
    }

    public boolean isProvinceCyclic() {
        return b.provinceCyclic;
    }

    public boolean isCityCyclic() {
        return b.cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return b.districtCyclic;
    }

    public boolean isShowBackground() {
        return b.showBackground;
    }

    public String getDefaultProvinceName() {
        return b.province;
    }

    public String getDefaultCityName() {
        return b.city;
    }

    public String getDefaultDistrict() {
        return b.district;
    }

    /**
     * visibleItemsCount is stored but no getter reads it, so the wheels' row count does not change
     * in this stub. In the library, the wheels show that many rows.
     */
    public static class Builder {
        private int visibleItems = 5;
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true, showBackground = true;
        private int customItemLayout, customItemTextViewId;
        private String province = "", city = "", district = "";

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder showBackground(boolean show) {
            showBackground = show;
            return this;
        }

        /** Kept for the API; the wheels here are NumberPickers that draw their own items. */
        public Builder setCustomItemLayout(int layoutId) {
            customItemLayout = layoutId;
            return this;
        }

        /** Kept for the API; see setCustomItemLayout. */
        public Builder setCustomItemTextViewId(int viewId) {
            customItemTextViewId = viewId;
            return this;
        }

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
