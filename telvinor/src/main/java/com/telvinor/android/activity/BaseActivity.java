package com.telvinor.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvinor.android.LegacyTools;
import com.telvinor.android.activity.dialog.EmergencyDialog;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import javax.inject.Inject;

/**
 * Base of the app's activities: holds the application data set and the repositories every screen
 * reads, and shows the backend's emergency message.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject public ConfigRepository configRepository;
    @Inject public UserRepository userRepository;
    @Inject public ClientIdsRepository clientIdsRepository;
    @Inject public NotificationHelper notificationHelper;
    @Inject public SetCurrentOrder setCurrentOrder;

    protected Dataset dataset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dataset = (Dataset) getApplication();
        super.onCreate(savedInstanceState);
    }

    public Dataset getDataset() {
        return dataset;
    }

    public void showEmergencyMessage(EmergencyMessage emergencyMessage) {
        if (emergencyMessage != null && !isFinishing()) {
            LegacyTools.getInstance().showTakeawayDialog(this, new EmergencyDialog(this, TextProviderImpl.INSTANCE.get("takeaway", "dialog", "notification_title"), emergencyMessage));
        }
    }
}
