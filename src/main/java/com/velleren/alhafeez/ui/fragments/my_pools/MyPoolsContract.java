/*
 * Splits the pool screen into a presenter that loads pools and opens a period for an entity, date,
 * type and reservation id, and a view that gets success or failure callbacks.
 */
package com.velleren.alhafeez.ui.fragments.my_pools;

import com.velleren.alhafeez.network.models.PoolPayload;

import java.util.List;

public interface MyPoolsContract {

    interface MyPoolsPresenter {
        void getPools();
        void openPeriod(String entity_id, String period, String date, String type, String res_id);
    };

    interface MyPoolsView {

        void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList);
        void onPoolsListFailed(String message);
        void onOpenPeriodSuccess(String message);
        void onOpenPeriodFailed(String message);

    }


}
