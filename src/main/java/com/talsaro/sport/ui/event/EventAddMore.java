/*
 * Event object that carries one ShoesEntity to its receivers.
 */
package com.talsaro.sport.ui.event;

import com.talsaro.yuebase.ui.history.entity.ShoesEntity;

public class EventAddMore {
    public EventAddMore(ShoesEntity shoesEntity) {
        entity = shoesEntity;
    }

    public ShoesEntity entity = null;
}
