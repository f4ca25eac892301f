package app.periodic.table.data.store

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped companion of the onboarding screen.
 */
class OnboardingViewModel : ViewModel()
