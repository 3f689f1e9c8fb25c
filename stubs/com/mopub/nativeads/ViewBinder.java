package com.mopub.nativeads;

/**
 * Stand-in for the MoPub SDK's view binder: a layout and the ids of its native ad views.
 */
public class ViewBinder {
    public final int layoutId;
    public final int mainImageId;
    public final int iconImageId;
    public final int titleId;
    public final int textId;

    public ViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        mainImageId = builder.mainImageId;
        iconImageId = builder.iconImageId;
        titleId = builder.titleId;
        textId = builder.textId;
    }

    /**
     * This stub builder takes only the layout and four view ids, while MoPub's builder also takes
     * a call-to-action view id and extra views.
     */
    public static class Builder {
        public final int layoutId;
        public int mainImageId;
        public int iconImageId;
        public int titleId;
        public int textId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
