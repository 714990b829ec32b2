/*
 * Builds two lookup tables that turn an OTA update status or state constant into a small case
 * number for switch statements. Each table has one slot per enum constant, is indexed by ordinal
 * and is filled once in the static initializer before any switch reads it. Slots for constants not
 * listed here stay 0, which matches no case.
 */
package app.continuation;

import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO;
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStatusDTO;

/**
 * Ordinal lookup tables used by switches over {@link OtaUpdateStatusDTO} and
 * {@link OtaUpdateStateDTO}.
 */
public abstract class OtaStatusMapping
{
	public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$OtaUpdateStatusDTO;
	public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$OtaUpdateStateDTO;

	static
	{
		// In the status table, UP_TO_DATE maps to 1 and UPDATE_AVAILABLE maps to 2, so a switch on
		// a status's ordinal reads its label from here; any other status reads 0.
		int[] statusMap = new int[OtaUpdateStatusDTO.values().length];
		try
		{
			// If the constant is missing from the enum at run time, the NoSuchFieldError is
			// swallowed and the slot stays 0, so that value goes to the switch's default instead
			// of failing class initialization.
			statusMap[OtaUpdateStatusDTO.UP_TO_DATE.ordinal()] = 1;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			statusMap[OtaUpdateStatusDTO.UPDATE_AVAILABLE.ordinal()] = 2;
		} catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$com$ikea$system2$data$model$dto$device$attributes$OtaUpdateStatusDTO = statusMap;
		// In the state table, the ten states get labels 1 through 10 in the order written here;
		// for example, CHECK_FAILED reads 3 and UPDATE_COMPLETE reads 10.
		int[] stateMap = new int[OtaUpdateStateDTO.values().length];
		try
		{
			stateMap[OtaUpdateStateDTO.READY_TO_CHECK.ordinal()] = 1;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.CHECK_IN_PROGRESS.ordinal()] = 2;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.CHECK_FAILED.ordinal()] = 3;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.READY_TO_UPDATE.ordinal()] = 4;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.READY_TO_DOWNLOAD.ordinal()] = 5;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.DOWNLOAD_IN_PROGRESS.ordinal()] = 6;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.DOWNLOAD_FAILED.ordinal()] = 7;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.UPDATE_IN_PROGRESS.ordinal()] = 8;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.UPDATE_FAILED.ordinal()] = 9;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			stateMap[OtaUpdateStateDTO.UPDATE_COMPLETE.ordinal()] = 10;
		} catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$com$ikea$system2$data$model$dto$device$attributes$OtaUpdateStateDTO = stateMap;
	}
}
