/*
 * Serves ad settings through IADManager and picks a platform for a position by weighted random
 * choice. Each method fetches the shared ADDateBaseSqlite for the given context, so this class
 * holds no state of its own.
 */
package com.jh.admanagercomponent.impl;

import android.content.Context;

import com.jh.admanagercomponent.db.ADDateBaseSqlite;
import com.jh.admanagerinterface.dto.PlatformADDto;
import com.jh.admanagerinterface.interfaces.IADManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ADManagerImpl implements IADManager {
	
	@Override
	public void insertPlatformADDto(Context context, PlatformADDto add) {
		ADDateBaseSqlite adDateBaseSqlite = ADDateBaseSqlite.getInstance(context);
		adDateBaseSqlite.insert(add);
	}

	@Override
	public List<PlatformADDto> getADConfig(Context context) {
		ADDateBaseSqlite adDateBaseSqlite = ADDateBaseSqlite.getInstance(context);
		return adDateBaseSqlite.getAll();
	} 

	@Override
	public PlatformADDto getSpecialConfig(Context context,String adplat,String adpos) {
		ADDateBaseSqlite adDateBaseSqlite = ADDateBaseSqlite.getInstance(context);		

		return adDateBaseSqlite.getSpecialConfig(adplat, adpos);
	}
	@Override
	public String getADPlat(Context context,String adpos) {
		List<PlatformADDto> config = getADConfig(context);
		Map<String, String> map = new HashMap<String, String>();// 存放平台信息
		// Ten slots are filled with platform names, each repeated by its reduced rate, and one
		// slot is then picked at random.
		String[] ad = new String[10];
		if(config != null && !config.isEmpty()) {
			for(PlatformADDto add:config) {
				if(add.getAdPos().equalsIgnoreCase(adpos)) {
					// Positions match ignoring case; the map is keyed by platform, so if a
					// platform appears twice for the position the later row's rate wins.
					map.put(add.getAdPlat(),add.getAdRate());
				}
			}
			
			// 生成ad数组
			int i=0;
			Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				String key = entry.getKey();
				String val = entry.getValue();
				int rate = Integer.parseInt(val);
				if(rate > 0 && rate < 1) {
					rate = rate * 10;
				}else if(rate > 1){
					// Trailing zeros are stripped to get the repeat count: a rate of "30" gives 3,
					// "200" gives 2, and "7" stays 7.
					while(rate % 10 == 0) {
						rate /= 10;
					}
				}else if(rate == 0) {
					// A zero-rate platform is dropped from the map, so if every rate is zero the
					// map empties and null is returned below.
					iterator.remove();
				}
				// Slots fill in HashMap order and stop at ten, so later platforms may get fewer
				// copies; rates 3 and 2 fill five slots.
				for(int a=0;a<rate && i<ad.length;a++) {
					ad[i++] = key;
				}
				
			}

		}
		
		if(map.size() == 0) {// 不存在广告数据
			return null;
		}
		
		// The index is uniform over all ten slots, 0 to 9.
		int num = (int)(ad.length * Math.random());

		return ad[num];
	}
}
