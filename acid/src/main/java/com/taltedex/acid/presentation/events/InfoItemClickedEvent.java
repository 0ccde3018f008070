/*
 * Mutable event holding the info item that was clicked. The model stays null until the setter is
 * called.
 */
package com.taltedex.acid.presentation.events;

import com.taltedex.acid.presentation.models.InfoItemModel;

public class InfoItemClickedEvent {
    private InfoItemModel infoItemModel;


    public InfoItemModel getInfoItemModel() {
        return infoItemModel;
    }

    public void setInfoItemModel(InfoItemModel infoItemModel) {
        this.infoItemModel = infoItemModel;
    }
}
