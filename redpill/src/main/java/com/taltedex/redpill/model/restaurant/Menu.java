/*
 * Holds a restaurant menu as an ordered list of Sections plus top items and signature dishes, and
 * offers linear searches for an item's section, an item by its own or a size's id, and an option
 * by id. The deprecated constructor converts a DowantMenu: it maps each old section to a Section,
 * converts the signature dishes, then builds a popular-items section and puts it first.
 * setSections copies the given list into a new ArrayList, so the insertion at index 0 does not
 * touch the caller's list.
 */
package com.taltedex.redpill.model.restaurant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantMenu;
import com.taltedex.redpill.utils.FunctionalKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Menu implements Serializable {

  private static final long serialVersionUID = -2054355694120764804L;
  /**
   * Used as both the id and the name of the section built from popular items.
   */
  public static final String MOST_POPULAR = "popular_items";

  private List<Section> sections = new ArrayList<>();
  private List<RestaurantItem> topItems;
  private List<RestaurantItem> signatureDishes;

  /**
   * Transform old Menu data structure into a new one.
   *
   * @param oldMenu menu to be transformed.
   */
  @Deprecated
  public Menu(DowantMenu oldMenu) {
    this.setSections(
        FunctionalKt.toList(FunctionalKt.map(oldMenu.getSections(), com.taltedex.redpill.model.restaurant.Section::new)));

    this.signatureDishes =
        new Section.RestaurantItemsTransformer(oldMenu.getSignatureDishes()).getRestaurantItems();

    Section mostPopularSection = generateMostPopularSection(oldMenu);
    // the most popular items also serve as the top items
    this.topItems =
        mostPopularSection.getItems();
    // Runs after setSections, so the popular section ends up first, ahead of every mapped section.
    this.sections.add(0, mostPopularSection);
  }

  private Section generateMostPopularSection(DowantMenu oldMenu) {
    Section mostPopular = new Section();
    mostPopular.setId(MOST_POPULAR);
    mostPopular.setName(MOST_POPULAR);

    // When the old menu has no popular items, setItems is not called and the section keeps its
    // default items.
    if (oldMenu.getPopularItems() != null) {
      mostPopular.setItems(
          FunctionalKt.toList(FunctionalKt.map(oldMenu.getPopularItems(), RestaurantItem::new)));
    }

    return mostPopular;
  }

  @Nullable
  public Section getSectionByRestaurantItemId(@NonNull String restaurantItemId) {

    if (sections == null) {
      return null;
    }

    // The loop variable shadows the sections field and holds a single Section.
    for (Section sections : sections) {
      for (RestaurantItem item : sections.getItems()) {
        if (restaurantItemId.equals(item.getId())) {
          return sections;
        }

      }
    }

    return null;
  }

  @Nullable
  public RestaurantItem findRestaurantItem(@NonNull String itemId) {

    if (sections == null) {
      return null;
    }

    for (Section section : sections) {
      for (RestaurantItem item : section.getItems()) {
        if (itemId.equals(item.getId())) {
          return item;
        }

        // SEARCH FOR ITEM INSIDE THE SIZES
        for (RestaurantItem size : item.getSizes()) {
          if (itemId.equals(size.getId())) {
            return item;
          }
        }
      }
    }

    return null;
  }

  @Nullable
  public Choice findOption(@NonNull String optionId) {

    if (sections == null) {
      return null;
    }

    for (Section section : sections) {
      for (RestaurantItem item : section.getItems()) {
        // getChoices returns each Extra's options list, so this checks every option of every
        // selection.
        for (Extra category : item.getSelections()) {
          for (Choice option : category.getChoices()) {
            if (optionId.equals(option.getId())) {
              return option;
            }
          }
        }
      }
    }

    return null;
  }

  public List<Section> getSections() {
    return sections;
  }

  public void setSections(List<? extends Section> sections) {
    this.sections = new ArrayList<>(sections);
  }
}
