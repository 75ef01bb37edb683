/*
 * Supplies a Gson type token for AiAnalyzeProjectBean, used in generic deserialization.
 */
package com.dormelin.weeye.view.fragment

import com.google.gson.reflect.TypeToken
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean

class PetFeedAiProjectsTypeToken: TypeToken<AiAnalyzeProjectBean>(){
}
