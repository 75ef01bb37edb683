package com.fenrofen.sdk.json;

public class BaseJSONArray {
}
