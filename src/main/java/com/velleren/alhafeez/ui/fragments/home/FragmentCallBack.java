/*
 * Callback for passing a chosen city and date pair to a receiver.
 */
package com.velleren.alhafeez.ui.fragments.home;

 public interface FragmentCallBack {
    void onDataSent(String city_id,String city_name,String date,String txt_date);
}
