/*
 * Immutable holder for one integer show_type value, read and written by a Moshi adapter. Equality
 * and the hash code depend only on showType, and toString prints it in the form
 * AigcAbilityBean(show_type=N).
 */
package com.pritezo.fitcloud.pro.shared.data.bean;

import com.squareup.moshi.JsonClass;

import text.TextUtil;

@JsonClass(generateAdapter = true)
public final class AigcAbilityBean {
  public final int showType;

  public AigcAbilityBean(int showType) {
    this.showType = showType;
  }

  @Override
  public final String toString() {
    return TextUtil.appendAndBuild(new StringBuilder("AigcAbilityBean(show_type="), this.showType, ")");
  }

  @Override
  public final boolean equals(Object other) {
    return (other instanceof AigcAbilityBean) && this.showType == ((AigcAbilityBean)other).showType;
  }

  @Override
  public final int hashCode() {
    return this.showType;
  }
}
