/*
 * Moshi adapter that maps AigcAbilityBean to and from a JSON object with a single required integer
 * key, show_type.
 */
package com.pritezo.fitcloud.pro.shared.data.bean;

import collections.Sets;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import strings.StringUtil;

public final class AigcAbilityBeanJsonAdapter extends JsonAdapter<AigcAbilityBean> {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;

   public AigcAbilityBeanJsonAdapter(Moshi moshi) {
      super();
      // Index 0 in these options is show_type; selectName returns -1 for any other key.
      this.options = JsonReader.Options.of("show_type");
      this.intAdapter = moshi.adapter(Integer.TYPE, Sets.EMPTY, "show_type");
   }

   @Override
   public final AigcAbilityBean fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer showType = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys and their values are skipped, so {"show_type":3,"x":1} still yields
         // showType 3.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            showType = (Integer)this.intAdapter.fromJson(reader);
            // An explicit null value fails here, while an absent key is caught after the loop.
            if (showType == null) {
               throw Util.unexpectedNull("show_type", "show_type", reader);
            }
         }
      }

      reader.endObject();
      // Fails when the object ended without a show_type key; if the key repeats, the last value
      // read wins.
      if (showType == null) {
         throw Util.missingProperty("show_type", "show_type", reader);
      } else {
         return new AigcAbilityBean(showType);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, AigcAbilityBean value_) throws IOException {
      if (value_ == null) {
         // Null beans are rejected; writing one requires wrapping this adapter with nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("show_type");
         this.intAdapter.toJson(writer, value_.showType);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringUtil.buildWithCapacity(37, "GeneratedJsonAdapter(AigcAbilityBean)",
            "StringBuilder(capacity).…builderAction).toString()");
   }
}
