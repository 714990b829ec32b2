package app.connection

private object CollectHomeStateJob {

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // Runs once and returns; nothing here is collected or repeated.
        viewModel.hubRepositoryRef.updateIntegrationStatus()
    }
}
