/*
 * At app start-up, registers one new TemplateInterfaceControler with the default EventControler on
 * each initApp call.
 */
package com.jh.setingpersonalinfocomponent;

import android.app.Application;

import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;

public class SetingPersonalInfoComponentApp implements AppInit {

	@Override
	public void initApp(Application app, String param) {
		EventControler.getDefault().register(new TemplateInterfaceControler());
	}
}
