/*
 * Screen contract that adds a skip-success callback to an authorized view.
 */
package cz.zentelin.androidapp.presentation.diagnostic;

import cz.zentelin.androidapp.presentation.common.AuthorizedView;

public interface DiagnosticView extends AuthorizedView {

    void showSkipDiagnostic();

}
