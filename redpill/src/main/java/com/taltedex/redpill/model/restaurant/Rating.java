/*
 * Holds one rating record: user and rated-object ids and URIs, a numeric rating, tags, a creation
 * time string, a message and an answer, with field-wise equality.
 */
package com.taltedex.redpill.model.restaurant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class Rating implements Serializable {
  private String userUri;
  private String userId;
  private String id;
  private String uri;
  private Double rating;
  private List<String> tags = new ArrayList<>();
  private String createdAt;
  private String objectUri;
  private String objectId;
  private String answer;
  private String message;
}
