// Stand-in for the qiyukf (Qiyu customer-service SDK, not served) com.qiyukf.unicorn.api.ConsultSource:
// where a consultation was started from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
