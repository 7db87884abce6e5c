/*
 * Fetches the report string for one ECG record in a given language and exposes it through
 * liveEcgReport, with the task injected directly rather than through a Lazy.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgReport;

import java.util.UUID;

import javax.inject.Inject;

public class EcgDetailReportViewModel extends AppViewModel {

    @Inject
    TaskGetEcgReport mTaskGetEcgReport;

    private RxLiveData<String> mLiveEcgReport = createRxLiveData();

    @Inject
    public EcgDetailReportViewModel() {

    }

    public RxLiveData<String> liveEcgReport() {
        return mLiveEcgReport;
    }

    public void doGetEcgReport(UUID ecgId, String language) {
        // The request is skipped once a report is held, so a later call with a different ecgId or
        // language leaves the earlier report in place.
        if (mLiveEcgReport.getCurrentData() == null) {
            TaskGetEcgReport.Param param = new TaskGetEcgReport.Param();
            param.ecgId = ecgId;
            param.language = language;
            mLiveEcgReport.execute(mTaskGetEcgReport.getFlowable(param), true);
        }
    }
}
