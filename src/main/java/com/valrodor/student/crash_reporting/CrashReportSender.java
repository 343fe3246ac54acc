/*
 * Turns an ACRA crash report into an email: send asks buildSubjectBody for a fixed subject and a
 * body, then passes both to LoggerUtility.sendMail. The body lists the device's OS release and
 * maker and model, read from android.os.Build, plus fixed app version and package strings.
 */
package com.valrodor.student.crash_reporting;

import android.content.Context;
import android.os.Build;

import com.telvodex.commonlibrary.utils.logger.LoggerUtility;

import org.acra.ACRAConstants;
import org.acra.ReportField;
import org.acra.collections.ImmutableSet;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

public class CrashReportSender implements ReportSender {
    /**
     * The configuration ACRA handed to the factory; buildSubjectBody reads its report fields from
     * here.
     */
    private final ACRAConfiguration config;

    public CrashReportSender(ACRAConfiguration config) {
        this.config = config;
    }

    @Override
    public void send(Context context, CrashReportData report) throws ReportSenderException {

        // The array's order is the contract with buildSubjectBody: index 0 is the subject and
        // index 1 the body.
        String[] subjectAndBody = buildSubjectBody(context, report);

        LoggerUtility.sendMail(context, subjectAndBody[0], subjectAndBody[1]);
    }

    private String[] buildSubjectBody(Context context, CrashReportData report) {
        ImmutableSet<ReportField> fields = config.getReportFields();
        if (fields.isEmpty()) {
            fields = new ImmutableSet<>(ACRAConstants.DEFAULT_MAIL_REPORT_FIELDS);
        }

        final String subject = "Sample Learning Student " + "" + " ( version " + "1.4.1.53" + ")  crash/error Report";
        final String messageStr;

        // The Build values are read at send time, so they describe the device that is sending the
        // report.
        String os_version = Build.VERSION.RELEASE;
        // The maker and model are joined with one space, so maker "X" and model "Y" give "X Y".
        String device_model = Build.MANUFACTURER + " " + Build.MODEL;
        String version = "1.4.1.53";
        String package_name = "com.samplelearning.student";

        messageStr = "You are receiving this email because the sender has experienced an app crash OR the sender has experienced an error whilst using the app and has requested for an email to be sent so we can investigate the error futher."
                +"\n\n"+" The error was found on the following device and app version:" + "\n\n"+ os_version + "\n"+ device_model + "\n"+ version + "\n"+ package_name + "\n\n"+"The email also contains an attachment of the error log.";

        // The subject must stay first and the body second, because send reads them by those
        // positions.
        return new String[]{subject, messageStr};
    }
}
