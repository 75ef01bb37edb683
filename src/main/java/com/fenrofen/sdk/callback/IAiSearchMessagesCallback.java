/*
 * Delivers a search result, separate integer status updates, or an error code with text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AiSearchResultBean;

public interface IAiSearchMessagesCallback {
    void onSuccess(AiSearchResultBean aiSearchResultBean);
    void onSearchStatus(int status);
    void onError(int i, String s);
}
