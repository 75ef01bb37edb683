// Stands in for the Tuya Smart Home SDK (3.x): the product (category) of a device.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
  private String category;

  public ProductBean() {
  }

  public ProductBean(String category) {
    this.category = category;
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }
}
