// Stand-in for the maker's poster library (com.stark.poster): the data of one poster style.
package com.stark.poster;

import java.util.List;

public class PosterStyle {
    private String showImage;
    private String backgroundImage;
    private String maskImage;
    private SubViewInfoBean subViewInfo;

    public PosterStyle(String showImage, String backgroundImage, String maskImage, SubViewInfoBean subViewInfo) {
        this.showImage = showImage;
        this.backgroundImage = backgroundImage;
        this.maskImage = maskImage;
        this.subViewInfo = subViewInfo;
    }

    /** Thumbnail file in assets/poster_show. */
    public String getShowImage() {
        return showImage;
    }

    /** Background file in assets/poster_bg. */
    public String getBackgroundImage() {
        return backgroundImage;
    }

    /** Mask file in assets/poster_mask; empty when the style has no mask. */
    public String getMaskImage() {
        return maskImage;
    }

    public SubViewInfoBean getSubViewInfo() {
        return subViewInfo;
    }

    public static class SubViewInfoBean {
        private List<ImageViewInfoBean> imageViewInfo;

        public SubViewInfoBean(List<ImageViewInfoBean> imageViewInfo) {
            this.imageViewInfo = imageViewInfo;
        }

        /** One slot per picture. */
        public List<ImageViewInfoBean> getImageViewInfo() {
            return imageViewInfo;
        }

        public static class ImageViewInfoBean {
            private int aboveMask;
            private List<String> pointArray;

            public ImageViewInfoBean(int aboveMask, List<String> pointArray) {
                this.aboveMask = aboveMask;
                this.pointArray = pointArray;
            }

            /** 1: the picture is drawn over the mask. */
            public int getAboveMask() {
                return aboveMask;
            }

            /** The slot polygon's corners as "{x, y}", in background-image pixels. */
            public List<String> getPointArray() {
                return pointArray;
            }
        }
    }
}
