/*
 * Lets ACRA obtain a CrashReportSender, passing on the configuration it is given.
 */
package com.valrodor.student.crash_reporting;

import android.content.Context;

import org.acra.config.ACRAConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

public class CrashReportSenderFactory implements ReportSenderFactory{

    @Override
    public ReportSender create(Context context, ACRAConfiguration config) {
        return new CrashReportSender(config);
    }
}
