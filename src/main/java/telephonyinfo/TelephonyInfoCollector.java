/*
 * Fills a SimData record from TelephonyManager readings, but only when READ_PHONE_STATE is
 * granted. fillSimData turns raw call-state and service-state codes into labels through CallState
 * and ServiceState. It hands TTY detection to isTtySupported and embedded-SIM details to
 * readESimInfos, then stores the results on the record as strings or as a list. Without the
 * permission the record comes back unchanged, or newly created if null was passed in.
 */
package telephonyinfo;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.valdevia.PG_FraudDetection_SDK.SdkUtils;
import com.valdevia.pgdata.data.object.ESimInfo;
import com.valdevia.pgdata.data.object.SimData;

import java.util.ArrayList;
import java.util.List;

abstract class TelephonyInfoCollector {

    /**
     * A null simData is replaced by a new instance, so the method never returns null.
     */
    public static SimData fillSimData(Context context, SimData simData, TelephonyManager telephonyManager) {
        if (simData == null) {
            simData = new SimData();
        }

        if (SdkUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            // This stays null if the API 26+ query throws SecurityException. Below API 26 it holds
            // the literal "not available".
            String isHearingAidCompatibilitySupportedValue = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                try {
                    isHearingAidCompatibilitySupportedValue = String.valueOf(telephonyManager.isHearingAidCompatibilitySupported());
                } catch (SecurityException e) {
                    SdkUtils.logException(e);
                }
            } else {
                isHearingAidCompatibilitySupportedValue = "not available";
            }

            String isVoiceCapable = String.valueOf(telephonyManager.isVoiceCapable());
            String isWorldPhone = String.valueOf(telephonyManager.isWorldPhone());
            String isTtyModeSupported = String.valueOf(isTtySupported(context, telephonyManager));
            // This stays null when reading the data network type is refused.
            String networkType = null;
            try {
                networkType = String.valueOf(telephonyManager.getDataNetworkType());
            } catch (SecurityException e) {
                SdkUtils.logException(e);
            }

            // From API 31 (S) onward, the per-subscription call state is read instead. For
            // example, a raw 1 becomes "CALL_STATE_RINGING".
            CallState callState = CallState.fromCode(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S ? telephonyManager.getCallState() : telephonyManager.getCallStateForSubscription());
            // Below API 26, or when getServiceState returns null, the code is -1, which maps to
            // "UNKNOWN_SERVICE_STATE".
            int voiceServiceStateCode = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O ? -1 : telephonyManager.getServiceState() == null ? -1
                : telephonyManager.getServiceState().getState();
            ServiceState voiceServiceState = ServiceState.fromCode(voiceServiceStateCode);
            String groupIdentifierLevel1 = telephonyManager.getGroupIdLevel1();

            simData.setCallState(callState.getLabel());
            simData.setVoiceServiceState(voiceServiceState.getLabel());
            simData.setNetworkType(networkType);
            simData.setGroupIdentifierLevel1(groupIdentifierLevel1);

            simData.setIsHearingAidCompatibilitySupported(isHearingAidCompatibilitySupportedValue);
            simData.setIsTtyModeSupported(isTtyModeSupported);
            simData.setIsVoiceCapable(isVoiceCapable);
            simData.setIsWorldPhone(isWorldPhone);

            // This may be null below API 28, when the subscription list is null, or after a
            // SecurityException.
            List eSimInfos = readESimInfos(context);
            simData.seteSimInfos(eSimInfos);
        }
        return simData;
    }

    /**
     * From API 28 (P) onward the answer comes from TelecomManager, and before that from
     * TelephonyManager. A null manager gives false.
     */
    public static boolean isTtySupported(Context context, TelephonyManager telephonyManager) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            return tm != null && tm.isTtySupported();
        } else {
            return telephonyManager != null && telephonyManager.isTtyModeSupported();
        }
    }

    /**
     * Builds one ESimInfo for each active subscription. Each holds the slot index, the embedded
     * flag, the SIM state for that slot, and the carrier name read through a subscription-scoped
     * TelephonyManager.
     */
    private static List readESimInfos(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            List<ESimInfo> eSimInfos = new ArrayList<>();
            try {
                List<SubscriptionInfo> listSim = sm.getActiveSubscriptionInfoList();
                if (listSim != null) {
                    for (SubscriptionInfo subInfo : listSim) {
                        int esimSlot = subInfo.getSimSlotIndex();
                        boolean isSmdp = subInfo.isEmbedded();
                        int eSimState = tm.getSimState(esimSlot);
                        TelephonyManager subscriptionTm = tm.createForSubscriptionId(subInfo.getSubscriptionId());
                        String carrierName = subscriptionTm.getSimOperatorName();

                        ESimInfo eSimInfo = new ESimInfo(esimSlot, isSmdp, eSimState, carrierName);
                        eSimInfos.add(eSimInfo);
                    }
                    // An empty subscription list gives an empty list, unlike the null returned on
                    // the other paths.
                    return eSimInfos;
                }
            } catch (SecurityException e) {
                SdkUtils.logException(e);
            }
        }

        return null;
    }
}
