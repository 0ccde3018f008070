/*
 * Serves as the base fragment for content shown inside a TakeawayActivity and can lay a restaurant
 * map over its own layout. onAttach keeps the host activity and the application's Dataset, and
 * subclasses supply the view through initLayout and getContentLayout, which must be a ViewGroup
 * once the map is shown. setMapView stores the list and flags and showMap builds the overlay on
 * first use, then draws. closeMap hides the overlay, and onBackPressed closes a visible map before
 * anything else. drawRestaurants waits for the GoogleMap asynchronously, then places markers and
 * fits the camera.
 */
package com.telvinor.android.activity.content;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;

import javax.inject.Inject;

/**
 * The content fragment of a TakeawayActivity. It can lay a map of restaurants over its layout
 * (initMapsLayout, setMapView, showMap, closeMap).
 */
public abstract class TakeawayContent<ActivityType extends TakeawayActivity> extends Fragment {
    /**
     * These fields are public because the members injector assigns them directly.
     */
    @Inject public ConfigRepository configRepository;
    @Inject public SelectedLocationRepository selectedLocationRepository;
    @Inject public ViewModelInjectionFactory viewModelFactory;

    /**
     * Set in onAttach, so this is null before the fragment is attached.
     */
    protected ActivityType activity;
    protected Dataset dataset;
    protected RestaurantList restaurants;
    protected Button mapCloseButton;
    private FrameLayout mapLayout;
    private SupportMapFragment mapFragment;
    private boolean enableZoom;
    private boolean enableSelectedMarker;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // ActivityType erases to TakeawayActivity, so this cast only checks for TakeawayActivity;
        // a narrower mismatch surfaces later, where the activity is used as its real type.
        activity = (ActivityType) context;
        // The application object must be a Dataset, or attaching throws ClassCastException.
        dataset = (Dataset) context.getApplicationContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initLayout(inflater, container, savedInstanceState);
    }

    /** Builds the content's view; onCreateView returns it. */
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is Fragment's default, which is null unless the fragment was constructed with a
        // layout id.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract View getContentLayout();

    public void resetTexts() {
        // Before the map overlay exists there is no button to relabel.
        if (mapCloseButton != null) {
            mapCloseButton.setText(TextProviderImpl.INSTANCE.get("restaurants", "map", "back"));
        }
    }

    /**
     * @return whether the content consumed the back press
     */
    public boolean onBackPressed() {
        if (isMapVisible()) {
            closeMap();
            return true;
        }
        return false;
    }

    protected void initMapsLayout() {
        Context context = requireContext();
        mapLayout = new FrameLayout(context);
        mapLayout.setVisibility(View.GONE);
        FrameLayout mapContainer = new FrameLayout(context);
        // The child fragment transaction finds its container by id, so the container needs a
        // unique id.
        mapContainer.setId(View.generateViewId());
        mapLayout.addView(mapContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mapCloseButton = new Button(context);
        mapCloseButton.setText(TextProviderImpl.INSTANCE.get("restaurants", "map", "back"));
        mapCloseButton.setOnClickListener(v -> closeMap());
        mapLayout.addView(mapCloseButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        ((ViewGroup) getContentLayout()).addView(mapLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mapFragment = SupportMapFragment.newInstance();
        // commit is asynchronous, so the map fragment may not be attached yet when showMap draws;
        // getMapAsync defers the drawing until the map is ready.
        getChildFragmentManager().beginTransaction().replace(mapContainer.getId(), mapFragment).commit();
    }

    /**
     * Redraws at once only while the map is visible, without animation; otherwise the stored
     * values are drawn by the next showMap.
     */
    public void setMapView(RestaurantList restaurants, boolean enableZoom, boolean enableSelectedMarker) {
        this.restaurants = restaurants;
        this.enableZoom = enableZoom;
        this.enableSelectedMarker = enableSelectedMarker;
        if (isMapVisible()) {
            drawRestaurants(false);
        }
    }

    public void showMap(boolean animateCamera) {
        // The overlay is built lazily, so getContentLayout must already return the content view
        // when the map is first shown.
        if (mapLayout == null) {
            initMapsLayout();
        }
        mapLayout.setVisibility(View.VISIBLE);
        // Raises the overlay above its siblings in the content layout so it covers the list.
        mapLayout.bringToFront();
        drawRestaurants(animateCamera);
    }

    /**
     * The overlay and map fragment are kept, so showing the map again reuses them.
     */
    public void closeMap() {
        if (mapLayout != null) {
            mapLayout.setVisibility(View.GONE);
        }
    }

    public boolean isMapVisible() {
        return mapLayout != null && mapLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * One marker per restaurant; the camera fits them all. Tapping a marker's title opens the
     * restaurant when the list screen hosts this content.
     */
    private void drawRestaurants(boolean animateCamera) {
        // The list reference is taken now, so a later setMapView does not change what this pending
        // draw shows. enableZoom and enableSelectedMarker, however, are read when the map arrives.
        final RestaurantList shown = restaurants;
        mapFragment.getMapAsync(map -> {
            // Removes earlier markers so repeated draws do not stack.
            map.clear();
            map.getUiSettings().setZoomControlsEnabled(enableZoom);
            // For a null or empty list the map stays cleared and the camera is left where it was.
            if (shown == null || shown.isEmpty()) {
                return;
            }
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (RestaurantListItem item : shown) {
                LatLng position = new LatLng(item.getAddress().getLatitude(), item.getAddress().getLongitude());
                // The tag carries the restaurant id that the info window listener reads back.
                map.addMarker(new MarkerOptions().position(position).title(item.getName())).setTag(item.getId());
                bounds.include(position);
            }
            if (enableSelectedMarker) {
                map.setOnInfoWindowClickListener(marker -> {
                    if (activity instanceof RestaurantListActivity) {
                        ((RestaurantListActivity) activity).selectRestaurant((String) marker.getTag());
                    }
                });
            }
            // Bounds with padding need the map's size, so the camera moves once the map has been laid
            // out and rendered.
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds.build(), 100);
            // Each draw replaces the previous load callback. The padding is 100 pixels on every
            // side.
            map.setOnMapLoadedCallback(() -> {
                if (animateCamera) {
                    map.animateCamera(update);
                } else {
                    map.moveCamera(update);
                }
            });
        });
    }
}
