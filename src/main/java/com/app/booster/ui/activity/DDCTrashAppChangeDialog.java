package com.app.booster.ui.activity;

import app.core.TrashAppChangeDialogActivity;

public class DDCTrashAppChangeDialog extends TrashAppChangeDialogActivity {

}
