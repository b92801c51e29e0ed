/*
 * Dagger factory for the card model. Each get() asks the stored provider for a repository manager
 * and wraps it in a fresh MedicalCardModel, so this factory never hands out the same model twice.
 */
package app.medicalcard.di;

import com.app.hongxinglin.ui.medicalcard.MedicalCardModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalCardModelFactory implements Factory<MedicalCardModel> {
  public final Provider<IRepositoryManager> sourceProvider;

  public MedicalCardModelFactory(Provider<IRepositoryManager> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MedicalCardModel get() {
    return new MedicalCardModel(sourceProvider.get());
  }

  public static MedicalCardModelFactory create(Provider<IRepositoryManager> sourceProvider) {
    return new MedicalCardModelFactory(sourceProvider);
  }
}
