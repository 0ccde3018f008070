/*
 * Banner that shows a Campaign's icon, title, description and action label, and opens the
 * campaign's action URL when tapped. After inflation it binds its child views and gets its
 * presenter from a scoped graph built around a CampaignBannerModule of itself. show then fills the
 * views and sets a click listener that reports the click to the presenter before it starts a view
 * intent.
 */
package com.taltedex.acid.presentation.views.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.domain.models.Campaign;
import com.taltedex.acid.presentation.modules.viewgroups.CampaignBannerModule;
import com.taltedex.acid.presentation.presenters.CampaignBannerPresenter;

import javax.inject.Inject;

public class CampaignBannerViewGroup extends RelativeLayout {
    @InjectView(R.id.campaignBannerIcon)
    ImageView mCampaignBannerIcon;
    @InjectView(R.id.campaignBannerTitle)
    TextView mCampaignBannerTitle;
    @InjectView(R.id.campaignBannerMessage)
    TextView mCampaignBannerMessage;
    @InjectView(R.id.campaignBannerLink)
    TextView mCampaignBannerLinkMessage;

    @Inject
    CampaignBannerPresenter mPresenter;

    public CampaignBannerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CampaignBannerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CampaignBannerViewGroup(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs here rather than in the constructors, because the child views only exist once
        // inflation ends; show before this point would hit null fields.
        ButterKnife.inject(this);
        AcidApplication.getScopedGraph(new CampaignBannerModule(this)).inject(this);
    }

    public void show(@NonNull Campaign campaign) {
        // The action URL also becomes the content description that accessibility services read.
        setContentDescription(campaign.getActionURL());
        mCampaignBannerIcon.setBackgroundResource(campaign.getIcon());
        mCampaignBannerTitle.setText(campaign.getTitle());
        mCampaignBannerMessage.setText(campaign.getDescription());
        mCampaignBannerLinkMessage.setText(campaign.getActionLabel());
        setOnClickListener(view -> {
            // Tracks the resolved title text, not its resource id; each show replaces the earlier
            // listener, so only the latest campaign opens.
            mPresenter.trackCampaignBannerClicked(getString(campaign.getTitle()));
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(campaign.getActionURL()));
            getContext().startActivity(intent);
        });
    }

    private String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }
}
