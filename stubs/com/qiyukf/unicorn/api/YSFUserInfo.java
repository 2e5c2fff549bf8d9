// Stand-in for the qiyukf (Qiyu customer-service SDK, not served) com.qiyukf.unicorn.api.YSFUserInfo:
// the user the service talks to; data is a JSON array of {"key", "value", "label", "hidden"} items.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
