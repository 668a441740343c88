/*
 * The presenter sends a report text for the given id; the view gets the server's message on
 * success, or a message to show on failure.
 */
package com.velleren.alhafeez.ui.fragments.specification;

/**
 * The report part of an entity's details: the same addReport request as DetailsContract.
 */
public interface SpecificationContract {

    interface SpecificationView {
        void onAddReportSuccess(String message);

        void onAddReportFailed(String message);
    }

    interface SpecificationPresenter {
        void addReport(String id, String comment);
    }
}
