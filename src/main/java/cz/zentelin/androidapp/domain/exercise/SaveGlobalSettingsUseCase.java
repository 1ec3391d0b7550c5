/*
 * Saves a player's exercise global settings by handing the player id and the settings unchanged to
 * the injected PlayerGlobalSettingsRepository.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;

import javax.inject.Inject;

public class SaveGlobalSettingsUseCase {

	private final PlayerGlobalSettingsRepository playerGlobalSettingsRepository;

	@Inject
	public SaveGlobalSettingsUseCase(PlayerGlobalSettingsRepository playerGlobalSettingsRepository) {
		this.playerGlobalSettingsRepository = playerGlobalSettingsRepository;
	}

	/**
	 * No validation happens here, so any id or settings value goes straight to the repository.
	 */
	public void saveGlobalSettings(long playerId, ExerciseGlobalSettings globalSettings) {
		playerGlobalSettingsRepository.setGlobalSettings(playerId, globalSettings);
	}
}
