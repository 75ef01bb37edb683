/*
 * Receives a list of FamilyMember on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FamilyMember;
import java.util.List;

public interface IFamilyMemberListCallback {
    void onSuccess(List<FamilyMember> list);
    void onError(int code, String error);
}
