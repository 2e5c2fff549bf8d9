/*
 * Holds a response with an error message, an integer code and one video entry, whose fields are
 * strings for the video's source, title and URLs, plus one list.
 */
package com.calleza.himusic.bean;

import java.io.Serializable;
import java.util.List;

public class TestBean implements Serializable {

    private String errMsg;
    private VideoDTO video;
    private Integer code;

    public static class VideoDTO implements Serializable {

        private String dynamic;
        private String originUrl;
        private String poster;
        private String source;
        private String title;
        private String type;
        private String videoWithWatermark;
        private String videoWithoutWatermark;
        /**
         * The wildcard list does not fix the element type.
         */
        private List<?> extract;
    }
}
