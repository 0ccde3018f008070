package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.util.ArrayList;

/** A group of choices offered with a product size; type tells how many may be picked. */
public class Sidedish implements Serializable {
    private String name;
    private String type;
    private ArrayList<Choice> choices;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public ArrayList<Choice> getChoices() { return choices; }

    public void setChoices(ArrayList<Choice> choices) { this.choices = choices; }
}
