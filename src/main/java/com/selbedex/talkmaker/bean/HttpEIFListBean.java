/*
 * Holds FaceBean items, each with an image URL and a title, and a separate list of URL strings;
 * nothing keeps the two lists in step.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class HttpEIFListBean implements Serializable {

    public List<FaceBean> imageList ;


    public List<String> imageUrls ;

    public static class FaceBean implements Serializable{
        public String imageUrl;
        public String title;
    }


}
