/*
 * Records whether the logged-in user has filled in required personal info.
 * getNetSetingPersonalInfoStatus queues a network check whose callback writes an outcome row
 * through SettingPersonalInfoDao and then notifies the registered IGetInfoStatus listener, if any.
 * The completion flag changes only through setStatus.
 */
package com.jh.setingpersonalinfocomponent;

import android.content.Context;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.setingpersonalinfocomponent.bean.CheckSetPersonInfoReqDTO;
import com.jh.setingpersonalinfocomponent.bean.CheckSetPersonInfoResDTO;
import com.jh.setingpersonalinfocomponent.callback.IAddResult;
import com.jh.setingpersonalinfocomponent.db.SettingPersonalInfoDao;
import com.jh.setingpersonalinfocomponent.task.CheckSetPersonalInfoTask;
import com.jh.setingpersonalinfocomponentinterface.interfacs.IGetInfoStatus;

public class SetingPersonalInfoManager {
	private static SetingPersonalInfoManager instance;
	private CheckSetPersonInfoResDTO resDto;
	private Context context;
	private boolean isComplete;
	private SetingPersonalInfoManager(Context context) {
		this.context=context;
	}
	private IGetInfoStatus iGetInfoStatus;
	public IGetInfoStatus getiGetInfoStatus() {
		return iGetInfoStatus;
	}
	public void setiGetInfoStatus(IGetInfoStatus iGetInfoStatus) {
		this.iGetInfoStatus = iGetInfoStatus;
	}
	/**
	 * The first context passed is kept; later calls return that same instance whatever context
	 * they give.
	 */
	public static SetingPersonalInfoManager getInstance(Context context){
		if (instance==null) {
			instance=new SetingPersonalInfoManager(context);
		}
		return instance;
	}
	public boolean getSataus(){
		return isComplete;
	}
	
	public void setStatus(boolean isComplete){
		this.isComplete= isComplete;
	}
	public void getNetSetingPersonalInfoStatus(final String userId){
		CheckSetPersonalInfoTask infoTask=
				new CheckSetPersonalInfoTask(new IAddResult() {
					
					@Override
					public void success(Object object) {
						// The last response is kept in resDto; a null result writes nothing and
						// notifies no one.
						resDto = (CheckSetPersonInfoResDTO) object;
						if(resDto != null){
							if (resDto.isIsSuccess()) {
								// A successful check with this fixed message records (0, userId,
								// 0); any other successful message records (1, userId, 1).
								if (resDto.getMessage().equals("未设置必填属性")) {
									SettingPersonalInfoDao.getInstance(context).insertData(0,userId,0);
								}else{
									SettingPersonalInfoDao.getInstance(context).insertData(1,userId,1);
								}
								if (iGetInfoStatus!=null) {
									iGetInfoStatus.getInfoStatus();
								}
							}else{
								// A check the server marks unsuccessful records (0, userId, 1),
								// the same as a failed request.
								SettingPersonalInfoDao.getInstance(context).insertData(0,userId,1);
								if (iGetInfoStatus!=null) {
									iGetInfoStatus.getInfoStatus();
								}
							}
						}
					}
					
					@Override
					public void fail(Object object) {
						SettingPersonalInfoDao.getInstance(context).insertData(0,userId,1);
						if (iGetInfoStatus!=null) {
							iGetInfoStatus.getInfoStatus();
						}
					}
				}, getDTO(),context);
		ConcurrenceExcutor.getInstance().addTaskFirst(infoTask);
	}
	/**
	 * Ids are read when the task is built: the app id and the currently logged-in user id, not the
	 * userId argument.
	 */
	private CheckSetPersonInfoReqDTO getDTO(){
		CheckSetPersonInfoReqDTO dto=new CheckSetPersonInfoReqDTO();
		dto.setAppId(AppSystem.getInstance().getAppId());
		dto.setUserId(ILoginService.getIntance().getLoginUserId());
		return dto;
	}
}
