/*
 * Represents one order line (its offer, price, size name, extras and scalar details) in the
 * backend's JSON form, and converts a domain OrderItem into it. Extras are regrouped by ingredient
 * set: each set becomes a sub-item whose flavors hold one leaf item per extra, and those sub-items
 * sit in this item's own flavors. Equality and hash codes depend only on id, so two items with the
 * same id are equal whatever else they hold. This also applies to the sub-items and leaves built
 * during mapping, which are DowantOrderItems too.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.taltedex.redpill.model.order.Extra;
import com.taltedex.redpill.model.order.OrderItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DowantOrderItem implements Serializable {

    @Expose
    private Offer offer;
    @Expose
    private Flavors flavors;
    @SerializedName("main_item")
    @Expose
    private Boolean mainItem;
    @Expose
    private String name;
    @SerializedName("sub_item")
    @Expose
    private Boolean subItem;
    @Expose
    private Integer quantity;
    @Expose
    private String id;
    @Expose
    private String comments;
    @Expose
    private String description;
    /**
     * Read from and written to the JSON key item_size, but held as sizeName.
     */
    @SerializedName("item_size")
    @Expose
    private String sizeName;
    @Expose
    private Double price;
    /**
     * No default list, so this stays null unless JSON or setTags supplies one.
     */
    @Expose
    private List<String> tags;

    /**
     * Lets equals stay symmetric with subclasses: a subclass that overrides this to demand its own
     * type refuses equality with a plain instance in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DowantOrderItem;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DowantOrderItem)) return false;
        final DowantOrderItem other = (DowantOrderItem) o;
        // Asks the other side as well, so a.equals(b) and b.equals(a) agree when one of them is a
        // subclass.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two null ids count as equal; one null id and one non-null id do not.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id to stay consistent with equals: a null id gives 1*59+43 = 102,
        // otherwise the result is 59 plus the id's hash code.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        return result;
    }

    public Offer getOffer() {
        return offer;
    }

    /**
     * @param offer The offer
     */
    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    /**
     * @return The flavors
     */
    public Flavors getFlavors() {
        return flavors;
    }

    /**
     * @param flavors The flavors
     */
    public void setFlavors(Flavors flavors) {
        this.flavors = flavors;
    }

    /**
     * @return The mainItem
     */
    public Boolean getMainItem() {
        return mainItem;
    }

    /**
     * @param mainItem The main_item
     */
    public void setMainItem(Boolean mainItem) {
        this.mainItem = mainItem;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The subItem
     */
    public Boolean getSubItem() {
        return subItem;
    }

    /**
     * @param subItem The sub_item
     */
    public void setSubItem(Boolean subItem) {
        this.subItem = subItem;
    }

    /**
     * @return The quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * @param quantity The quantity
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The comments
     */
    public String getComments() {
        return comments;
    }

    /**
     *
     * @param comments
     * The comments
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The sizeName
     */
    public String getSizeName() {
        return sizeName;
    }

    /**
     *
     * @param sizeName
     * The item_size
     */
    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    /**
     * @return The price
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * @return The tags
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * @param tags The tags
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * All fields start null; Gson uses this constructor when parsing, and the mapping code uses it
     * for the sub-items and leaves built below.
     */
    public DowantOrderItem(){

    }

    //mapping constructor
    DowantOrderItem(OrderItem item){
        // The item must be non-null, and getExtras() must return a non-null list, since isEmpty()
        // is called on it without a check.
        setOffer(new Offer(item));
        setPrice(item.getPrice());
        setSizeName(item.getSizeName());

        // With no extras, flavors stays null; otherwise a top-level flavors group with id "0" is
        // created to hold one sub-item per ingredient set.
        if(!item.getExtras().isEmpty()){
            setFlavors(new Flavors());
            flavors.setId("0");
            flavors.setItems(new ArrayList<DowantOrderItem>());
            // extras are grouped by their ingredient set
            Map<String, DowantOrderItem> subItems = new HashMap<>();
            for(Extra extra : item.getExtras()){
                // Looks up this extra's ingredient set and creates its sub-item the first time the
                // set appears, so later extras of the same set join the same group.
                DowantOrderItem subItem = subItems.get(extra.getIngredientSetId());
                if(subItem == null){
                    subItem = new DowantOrderItem();
                    // The sub-item takes the ingredient set id as its own id and gets its own
                    // flavors, also with id "0", to hold that set's extras.
                    subItem.setId(extra.getIngredientSetId());
                    subItem.setFlavors(new Flavors());
                    subItem.flavors.setId("0");
                    subItems.put(subItem.getId(), subItem);
                }

                // Each extra becomes a leaf item carrying only id, name and price; all its other
                // fields stay null.
                DowantOrderItem innerItem = new DowantOrderItem();
                innerItem.setId(extra.getId());
                innerItem.setName(extra.getName());
                innerItem.setPrice(extra.getPrice());

                subItem.getFlavors().getItems().add(innerItem);
            }
            // Groups are added only after every extra has been sorted. Because they come from a
            // HashMap, the order of the groups does not follow the order of the extras, but within
            // a group the extras keep their original order. Example: extras A (set 1), B (set 2)
            // and C (set 1) give two groups, set 1 holding A then C and set 2 holding B, in
            // whatever order the map yields them.
            for(DowantOrderItem subItem : subItems.values()){
                flavors.getItems().add(subItem);
            }
        }

        // The remaining scalar fields are copied straight from the item; tags is not set here and
        // stays null.
        setMainItem(item.getMainItem());
        setName(item.getName());
        setSubItem(item.getSubItem());
        setQuantity(item.getQuantity());
        setId(item.getId());
        setComments(item.getComments());
        setDescription(item.getDescription());
    }
}
