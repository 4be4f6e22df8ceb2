/*
 * Stand-in for the agreement dialog library's listener: told whether the user agreed.
 */
package com.agreement.dialog;

public interface AgreementListener {
    void OnAgreementOk();

    void OnAgreementCancel();
}
