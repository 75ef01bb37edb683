package com.fenrofen.sdk.json;

public class BaseJSONObject {
}
